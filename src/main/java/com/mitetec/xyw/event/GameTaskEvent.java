package com.mitetec.xyw.event;

/**
 * 游戏任务
 */
public class GameTaskEvent {
}
