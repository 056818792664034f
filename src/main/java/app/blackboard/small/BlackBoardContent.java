/*
 * Plain holder for a small blackboard's web view, its content type (defaulting to "Text") and two
 * string lists.
 */
package app.blackboard.small;

import cn.galsalor.basic.common.EOWebView;

import java.util.List;

public class BlackBoardContent {
    public EOWebView webView;
    public String contentType = "Text";
    public List<String> allPrimary;
    public List<String> secondaryItems;
}
