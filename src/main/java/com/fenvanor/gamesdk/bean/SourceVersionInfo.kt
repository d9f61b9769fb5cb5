package com.fenvanor.gamesdk.bean

/**
 * 版本相关信息
 */
class SourceVersionInfo {
    //总版本数量
    var totalCount=""
    //版本列表
    var realListArray: List<String> = emptyList()
    //游戏版本信息列表
    var VersionListObject: HashMap<String,String> = hashMapOf()
}
