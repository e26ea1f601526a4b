/*
 * Stand-in for LikeButton's OnLikeListener (com.like.view).
 */
package com.like.view;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
