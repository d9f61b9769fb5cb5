package com.fenvanor.gamesdk.bean

/**
 * One cell of the Xianxia grid: 0 empty, 1 a piece, 7 to 10 the fixed stones (icons x_s, x_x, x_l,
 * x_r in BgxxAdapter).
 */
class KaBean(var content: Int = 0)
