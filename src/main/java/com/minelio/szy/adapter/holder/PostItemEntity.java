/*
 * Pairs an adapter item type with an untyped payload for a multi-type list; the constants cover
 * teacher and student comments and their retracted forms.
 */
package com.minelio.szy.adapter.holder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Deprecated
public class PostItemEntity implements MultiItemEntity {
    /*** 教师 **/
    public static final int COMMENT_TEACHER = 1;
    /*** 学生 **/
    public static final int COMMENT_STUDENT = 2;
    /*** 教师撤回 **/
    public static final int COMMENT_TEACHER_RTRACT = 3;
    /*** 学生撤回 **/
    public static final int COMMENT_STUDENT_RTRACT = 4;
    /**
     * Returned by getItemType so the adapter can choose a layout; callers cast data back according
     * to this value.
     */
    private final int itemType;
    private final Object data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public PostItemEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
