/*
 * Decodes a school relation reply: a result code and, only on success, an sid, a status byte, a
 * short-counted list of class entries and a short-counted list of course and class id pairs. Both
 * lists start empty, so the getters return empty lists when decoding fails or has not run.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SchoolRelationResponse extends Response2 {
    public SchoolRelationResponse() {
        super();
        this.classes = CollectionsKt.emptyList();
        this.lessons = CollectionsKt.emptyList();
    }

    /**
     * Returns the decoded course and class id pairs held in the lessons field.
     */
    @NotNull
    public final List<LessonLiteInfo> getLiteInfos() {
        return lessons;
    }

    @NotNull
    public final List<ClassEntry> getClasses() {
        return classes;
    }

    @Override
    public void decode(@NotNull ByteBuffer in) {
        this.resultCode = in.getInt();
        if (this.resultCode == getSUCCESS_CODE()) {
            this.sid = in.getLong();
            byte status = in.get();
            int count = (int)in.getShort();
            ArrayList classes = new ArrayList(count);
            int i = 0;

            for(int end = count; i < end; ++i) {
                // Each entry reads a long, then ClassInfo's companion parses the rest from the
                // same buffer position.
                Object entry = new ClassEntry(in.getLong(), ClassInfo.Companion.fromBuffer(in));
                classes.add(entry);
            }

            this.classes = classes;
            count = (int)in.getShort();
            ArrayList lessons = new ArrayList(count);
            i = 0;

            for(int end = count; i < end; ++i) {
                // The first long becomes the course id and the second the class id, matching the
                // constructor's parameter order.
                LessonLiteInfo lesson = new LessonLiteInfo(in.getLong(), in.getLong());
                lessons.add(lesson);
            }

            this.lessons = lessons;
        }

    }

    @NotNull
    private List<ClassEntry> classes;
    @NotNull
    private List<LessonLiteInfo> lessons;

    private int resultCode;
    private long sid;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final long getSid() {
        return this.sid;
    }


}
