package com.minelio.szy.bean

/**
 * 视频录制的结果
 */
class RecrodVideoRecord {

    //是否是裁剪的结果
    var isCrop = false

    //裁剪后的视频路径
    var cropVideoPath: String? = null
}
