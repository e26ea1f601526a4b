/*
 * One cell of an emoji picker page: the drawable id to draw, its position among all built-in
 * emoji, its image name, its bracketed text name and its category.
 */
package com.minelio.szy.emoji;

/**
 * 一个表情；空对象（id 为 0）用来补齐一页
 */
public class ChatEmoji {
    /**
     * Drawable resource id, which FaceConversionUtil sets from Expressions; 0 means there is
     * nothing to draw.
     */
    private int id;
    private int index;
    private String character;
    private String faceName;
    private String faceCate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getFaceCate() {
        return faceCate;
    }

    public void setFaceCate(String faceCate) {
        this.faceCate = faceCate;
    }
}
