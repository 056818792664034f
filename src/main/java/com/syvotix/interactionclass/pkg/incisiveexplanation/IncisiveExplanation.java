/*
 * Declares the steps of a practice screen and the data it runs on. DataIncisiveExplanation adds an
 * explanation video, a video for moving on to training and a gift-video status to the training
 * data it extends. It turns the current conversation into a subtitle list whose layout depends on
 * a display type. Its pass mark is fixed at 50.
 */
package com.syvotix.interactionclass.pkg.incisiveexplanation;

import com.syvotix.interactionclass.pkg.trainingwith.VMTrainingwith;

import java.util.ArrayList;
import java.util.List;

interface IncisiveExplanation {

    class DataIncisiveExplanation extends VMTrainingwith.DataTrainingwith {

        String videoExplanation;
        String video2Trainingwith;
        DataTryclassStatus DATA_TRYCLASS_STATUS;

        /**
         * Returns the same video as getVideoTryagain from the parent data.
         */
        String getVideoFail2Next() {
            return getVideoTryagain();
        }

        public DataIncisiveExplanation(List<Conversation> mConversations, int indexSessions, String avatar, String videoExplanation, String userMsgTip, String video2Trainingwith, DataTryclassStatus DATA_TRYCLASS_STATUS, String headStuOrLogo) {
            super(mConversations, indexSessions, avatar, userMsgTip, headStuOrLogo);
            this.videoExplanation = videoExplanation;
            this.video2Trainingwith = video2Trainingwith;
            this.DATA_TRYCLASS_STATUS = DATA_TRYCLASS_STATUS;
        }

        @Override
        public List<String> getSubtitleAndSpeakerinfo(int type) {
            List<String> subtitle = new ArrayList<>();
            switch (type) {
                case 1:
                    // [英文字幕，中文字幕，头像，1]
                    subtitle.add(mConversations.get(indexSessions).student.subtitleEn);
                    subtitle.add(mConversations.get(indexSessions).student.subtitleCh);
                    subtitle.add(getHeadStuOrLogo());
                    subtitle.add(String.valueOf(1));
                    break;
                case 5:
                    subtitle.add(mConversations.get(indexSessions).student.subtitleEn);
                    subtitle.add(mConversations.get(indexSessions).student.subtitleCh);
                    subtitle.add(String.valueOf(getScoreLast()));
                    // Case 5 fourth entry: not ended with at most 2 tries gives 3, not ended with
                    // more than 2 tries gives 1, ended with more than 2 gives 0, ended with at
                    // most 2 gives 2. For example, ended after 3 tries yields [en, ch, score, "0",
                    // "5"].
                    if (notEnd())
                        subtitle.add(String.valueOf(getTimesSomeSession() <= 2 ? 3 : 1));
                    else
                        subtitle.add(getTimesSomeSession() > 2 ? String.valueOf(0) : String.valueOf(2));
                    break;
                case 6:
                    // [英文字幕，中文字幕，得分，是否达标]
                    subtitle.add(mConversations.get(indexSessions).student.subtitleEn);
                    subtitle.add(mConversations.get(indexSessions).student.subtitleCh);
                    subtitle.add(String.valueOf(getScoreLast()));
                    // With the pass mark of 50, a score of 49 gives "0" and 50 gives "1".
                    subtitle.add(getScoreLast() < getScoreCritical() ? String.valueOf(0) : String.valueOf(1));//未达标0，达标1
                    break;
            }
            subtitle.add(String.valueOf(type));
            return subtitle;
        }

        @Override
        protected int getScoreCritical() {
            // Overrides the parent's pass mark for this practice, which also drives case 6 above.
            return 50;//精讲练习及格分
        }

        /**
         * Tracks which gift video to play next; playedIndex starts at 0.
         */
        static class DataTryclassStatus {
            int playedIndex;
            boolean tried;
            boolean got;
            List<String> videosGift;

            DataTryclassStatus(boolean got, List<String> videosGift) {
                // Throws if videosGift is null or empty, so getVideo can always return an element.
                boolean isEmpity = videosGift == null || videosGift.isEmpty();
                if (isEmpity) throw new IllegalArgumentException("领礼包时最少有一个视频！");

                this.got = got;
                // Keeps the caller's list as is; changes made to it later change which videos are
                // played.
                this.videosGift = videosGift;
            }

            /**
             * Returns each gift video once in order, then keeps repeating the last one. With two
             * videos, calls return v0, v1, v1, v1, and playedIndex stops at 2.
             */
            String getVideo() {
                String result;
                int index = videosGift.size();

                if (playedIndex < index) {
                    result = videosGift.get(playedIndex);
                    playedIndex++;
                } else {
                    index--;
                    result = videosGift.get(index);
                }
                return result;
            }
        }
    }

    void mark(int score);

    void explanation();

    void ask();

    void evaluate();

    void respond();

    void feedback();
}
