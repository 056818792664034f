package com.syvotix.vipbookclass.pkg;

import com.syvotix.apps.mwebview.WebActivity;

/**
 * The book-library (teaching material order) page of the class table, shown in the shared web
 * activity from its "url" extra.
 */
public class OrderWebActivity extends WebActivity {
}
