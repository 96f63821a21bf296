/*
 * Holds fixed integer identifiers, numbered zero to four, one per name.
 */
package com.gartara.mv;

public class BR {
	
	public static final int _all = 0x0;
	public static final int coll = 0x1;
	public static final int jn = 0x2;
	public static final int think = 0x3;
	public static final int video = 0x4;
	
}
