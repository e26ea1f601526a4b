/*
 * Callback that receives the ChatEmoji chosen when a face is clicked.
 */
package com.minelio.szy.emoji;

public interface OnFaceClickListener {

    void onFaceClick(ChatEmoji emoji);

}
