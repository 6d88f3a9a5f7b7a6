// Stand-in for AgentWeb: holder of the "open other apps" choice.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW }
}
