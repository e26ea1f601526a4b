/*
 * Callback interface that receives a View to handle a big-image action.
 */
package com.minelio.szy.base.listener;

import android.view.View;

public interface BigImgInter {
   void handlerBigImg(View view);
}
