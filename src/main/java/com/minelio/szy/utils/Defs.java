/*
 * Shared string constants: a URI schema and the name of a uid parameter.
 */
package com.minelio.szy.utils;

public class Defs {

    public static final String SCHEMA = "msb://sina_profile";
    public static final String PARAM_UID = "uid";

}
