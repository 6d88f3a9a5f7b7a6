package com.cloud.oa;

/**
 * 用于触发DataBinding运行注解处理器生成代码
 */
public class DataBindingTriggerClass {
}
