package com.syvotix.picturebook.pkg.bean.event;

import java.util.HashSet;

/**
 * The pages of a book read in a reading session (their positions as text), posted as the reader
 * closes so the book's page counts its completion.
 */
public class UpdateReadedpicEvent {
    public HashSet<String> set;
}
