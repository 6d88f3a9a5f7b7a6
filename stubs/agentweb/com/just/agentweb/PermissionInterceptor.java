// Stand-in for AgentWeb: the permission interceptor type (none is set here).
package com.just.agentweb;

public interface PermissionInterceptor {
}
