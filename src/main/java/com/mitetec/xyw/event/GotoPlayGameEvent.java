package com.mitetec.xyw.event;

/**
 * 跳转到游戏
 */
public class GotoPlayGameEvent {
}
