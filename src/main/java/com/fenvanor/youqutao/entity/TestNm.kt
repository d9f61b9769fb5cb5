/*
 * Plain class with mutable channel and dChannel; unlike the data classes, instances compare by
 * identity, not by field values.
 */
package com.fenvanor.youqutao.entity

class TestNm {
    var channel: String = ""
    var dChannel: String = ""
}
