/*
 * Contract for configuring an authorization page, releasing it, and refreshing it on resume.
 */
package com.fenvanor.youqutao.config;

public interface AuthPageConfig {
    /**
     * 配置授权页
     */
    void configAuthPage();

    /**
     * 释放资源
     */
    void release();

    /**
     * 当前页面重新显示
     */
    void onResume();

}
