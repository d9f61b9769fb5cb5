package com.mitetec.xyw.event;

/**
 * 红包事件
 */
public class RedpacktEvent {
}
