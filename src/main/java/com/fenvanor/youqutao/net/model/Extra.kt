package com.fenvanor.youqutao.net.model

/**
 * The int states default to -1, a value outside each listed range, so an unset state is told apart
 * from a real one. cleachache and dlurltype default to 0 instead, their normal case.
 */
data class Extra(
    var big_game_id: String = "",//大游戏id

    var is_show_native_slide_view: Boolean = false,//是否显示侧滑栏

    var is_show_nav_level_fh: Boolean = false,//是否显示浮球

    var isShowPartner: Boolean = false,//是否可以组队

    var needReLogin: Boolean = false,
    var forcedReLogin: Boolean = false,
    var lastForcedReLoginTime: Long = 0L,

    var extraState: Int = -1,//实体认证状态（-1：未认证  0：认证中  1：认证成功  2：认证失败）
    var sh_xyxstate: Int = -1,//大游戏权限(1:可见（可操作）；0不可见（就隐藏了）)
    var xyx_game_id: String = "",//大游戏的游戏id
    var wsh_xyxstate: Int = -1,//（0:审核中;1:审核失败）
    var isApproved: Int = -1,//默认值  -1  游戏未审核
    /**
     * 清除缓存
     * 0正常状态
     * 1后台清除本地缓存（通知各app后台切换服务器）
     */
    var cleachache: Int = 0,

    /**
     * dlurl审核调取类型（0:自测审核；1:正式审核、上架）
     */
    var dlurltype: Int = 0,

    var extra_id: String = ""
)
