package com.fenvanor.gamesdk.utils

import android.widget.ImageView
import com.fenvanor.gamesdk.R
import java.util.ArrayList

/**
 * Model of the 3x3 tile puzzle: a click flips the tile and the tiles above, below, left and right
 * of it, and the grid is complete when every tile is turned off again.
 */
class GameDataUtils {

    private val data = Array(3) { IntArray(3) }

    private var imgOn = 0

    private var imgOff = 0

    fun iniImager() {
        imgOn = R.drawable.mqy_tile_on
        imgOff = R.drawable.mqy_tile_off
    }

    /**
     * Lays out level 1: the grid that clicks on f1, f6 and f8 leave, so clicking those same tiles
     * again clears it.
     */
    fun initData() {
        clickP(0, 0)
        clickP(1, 2)
        clickP(2, 1)
    }

    /**
     * The views are f1 to f9 in row-major order, so index i is row i/3, column i%3.
     */
    fun updateIcon(list: ArrayList<ImageView>) {
        for (i in list.indices) {
            list[i].setImageResource(if (data[i / 3][i % 3] == 1) imgOn else imgOff)
        }
    }

    fun isComeplete(): Boolean = data.all { row -> row.all { it == 0 } }

    fun clickP(row: Int, col: Int) {
        flip(row, col)
        flip(row - 1, col)
        flip(row + 1, col)
        flip(row, col - 1)
        flip(row, col + 1)
    }

    private fun flip(row: Int, col: Int) {
        if (row in 0..2 && col in 0..2) {
            data[row][col] = 1 - data[row][col]
        }
    }

    /**
     * 重置: turns every tile off; initData then lays level 1 out again.
     */
    fun cz() {
        data.forEach { it.fill(0) }
    }
}
