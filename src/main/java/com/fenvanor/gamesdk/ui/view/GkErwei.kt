package com.fenvanor.gamesdk.ui.view

import com.fenvanor.gamesdk.bean.KaBean
import java.util.ArrayList

/**
 * The 6x6 level of XianxiaGameCenter1Activity. Each move slides every piece (1) as far as it goes
 * in that direction; the edge and the stones (7 to 10) stop it, and a piece that runs into another
 * piece joins it. The level is won when the two pieces have joined.
 */
object GkErwei {

    private const val SIZE = 6

    private const val PIECE = 1

    private val grid = Array(SIZE) { IntArray(SIZE) }

    /**
     * Start layout, the same one XianxiaGameCenter1Activity.init builds: pieces in cells 0 and 35,
     * stones 7 to 10 in cells 12 to 15.
     */
    fun chushihua() {
        grid.forEach { it.fill(0) }
        grid[0][0] = PIECE
        grid[5][5] = PIECE
        grid[2][0] = 7
        grid[2][1] = 8
        grid[2][2] = 9
        grid[2][3] = 10
    }

    fun zuoyi() = move(0, -1)

    fun youyi() = move(0, 1)

    fun shangyi() = move(-1, 0)

    fun xiayi() = move(1, 0)

    private fun move(dr: Int, dc: Int) {
        // Pieces nearest the edge they move to go first.
        val order: IntProgression = if (dr + dc > 0) SIZE - 1 downTo 0 else 0 until SIZE
        for (a in order) {
            for (b in 0 until SIZE) {
                val r = if (dr != 0) a else b
                val c = if (dc != 0) a else b
                if (grid[r][c] != PIECE) continue
                grid[r][c] = 0
                var nr = r
                var nc = c
                while (nr + dr in 0 until SIZE && nc + dc in 0 until SIZE && grid[nr + dr][nc + dc] == 0) {
                    nr += dr
                    nc += dc
                }
                val joins = nr + dr in 0 until SIZE && nc + dc in 0 until SIZE && grid[nr + dr][nc + dc] == PIECE
                if (!joins) grid[nr][nc] = PIECE
            }
        }
    }

    /**
     * Writes the grid into the 36 cells (row-major) and returns the same list, so an adapter that
     * holds it sees the change.
     */
    fun getNew(list: ArrayList<KaBean>): ArrayList<KaBean> {
        for (i in list.indices) {
            list[i].content = grid[i / SIZE][i % SIZE]
        }
        return list
    }

    fun isGameOver(): Boolean = grid.sumOf { row -> row.count { it == PIECE } } == 1
}
