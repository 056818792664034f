package com.syvotix.extralib.interaction.lrc;

import com.syvotix.extralib.interaction.srt.SubtitleUtils;
import com.syvotix.extralib.interaction.srt.SubtitlesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The subtitles of an SRT file as lyric lines (the Chinese line over the English one).
 */
public class SrtList2LrcList {

    public static List<LrcRow> parse(String srtPath) {
        List<LrcRow> rows = new ArrayList<>();
        for (SubtitlesModel subtitle : SubtitleUtils.getSrtListFromPath(srtPath)) {
            String text = subtitle.contextE == null || subtitle.contextE.trim().isEmpty()
                    ? subtitle.contextC : subtitle.contextC + "\n" + subtitle.contextE;
            rows.add(new LrcRow(subtitle.start, text));
        }
        return rows;
    }
}
