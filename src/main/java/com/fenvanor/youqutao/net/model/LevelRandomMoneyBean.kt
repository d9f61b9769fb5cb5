/*
 * Plain holder for one money string, empty by default.
 */
package com.fenvanor.youqutao.net.model

class LevelRandomMoneyBean(
    var money: String = ""//随机区间
)
