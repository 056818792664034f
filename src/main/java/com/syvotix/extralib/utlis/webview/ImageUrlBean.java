/*
 * Holds one image URL as a public field for JSON mapping.
 */
package com.syvotix.extralib.utlis.webview;

public class ImageUrlBean {
	public String url;
}
