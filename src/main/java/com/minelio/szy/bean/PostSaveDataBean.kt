/*
 * Serializable holder of a type code, text, image strings and video string, with non-null
 * defaults.
 */
package com.minelio.szy.bean

import java.io.Serializable

class PostSaveDataBean : Serializable {
    var type = 0
    var text = ""
    var imgs = mutableListOf<String>()
    var video = ""
}
