/*
 * Integer ids for the app's data binding variable names, numbered from zero.
 */
package com.gartara.building;

public class BR
{
    public static final int _all = 0;
    public static final int coll = 1;
    public static final int jn = 2;
    public static final int think = 3;
    public static final int video = 4;
}
