/*
 * Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), which no registry here serves: what
 * AgentWeb.getWebLifeCycle() hands its caller to end the WebView with the screen.
 */
package com.just.agentweb;

public interface WebLifeCycle {

    void onDestroy();
}
