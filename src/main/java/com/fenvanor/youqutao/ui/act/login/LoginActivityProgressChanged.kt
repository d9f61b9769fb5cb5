/*
 * A suspend extension on LoginActivity with an empty body, so calling it does nothing.
 */
package com.fenvanor.youqutao.ui.act.login

internal suspend fun LoginActivity.`loginActivityProgressChanged`(){

}
