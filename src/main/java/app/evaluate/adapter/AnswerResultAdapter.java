/*
 * RecyclerView adapter that lists each student's answer to a selector question: the name, the
 * chosen options, the time taken and a colour showing whether the options match correctAnswer. The
 * shared list is sorted in place on construction and on every refresh, so callers change the list
 * and then call refresh to re-sort and redraw it.
 */
package app.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.classroom.state.SelectorToolStudentAnswer;
import app.live.ui.CountDownFormatter;
import cn.galsalor.liveroom.R;
import cn.galsalor.basic.support.ITextFormatter;

import java.util.Collections;
import java.util.List;

public class AnswerResultAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SelectorToolStudentAnswer> answers;
    /**
     * Correct option bytes, set from outside; while this is null, no answer is coloured as
     * matching.
     */
    public byte correctAnswer[];

    public AnswerResultAdapter(Context context, List<SelectorToolStudentAnswer> answers) {
        this.context = context;
        this.answers = answers;
        refresh();
    }

    /**
     * Sorts by the elements' own ordering, so the list must be mutable; then every row is redrawn.
     */
    public void refresh() {
        Collections.sort(answers);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnswerViewHolder viewHolder = new AnswerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_class_room_item_answer_result, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        SelectorToolStudentAnswer studentAnswer = answers.get(position);
        // This local array holds the student's chosen bytes, while this.answers is still the whole
        // list.
        byte[] answers = studentAnswer.selectAnswer;

        // Only the last row shows its bottom divider.
        if (position == (this.answers.size() - 1)) {
            answerViewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            answerViewHolder.bottomLine.setVisibility(View.GONE);
        }

        // Students with no chosen options get an empty time cell.
        if (answers != null && answers.length != 0) {
            // The gap is scaled by 1000 before formatting, e.g. a gap of 75 reaches the formatter
            // as 75000; a zero or negative gap shows 00:00.
            long time = (studentAnswer.lastComTime - studentAnswer.recvQTime);
            if (time <= 0) {
                answerViewHolder.timeText.setText("00:00");
            } else {
                ITextFormatter textFormatter = new CountDownFormatter("HH:mm:ss");
                answerViewHolder.timeText.setText(textFormatter.formatText(time * 1000));
            }
        } else {
            answerViewHolder.timeText.setText("");
        }

        answerViewHolder.nameText.setText(studentAnswer.userName);
        if (isSameAnswer(this.correctAnswer, answers)) {
            answerViewHolder.answerText.setTextColor(context.getColor(R.color.colorAccent));
        } else {
            answerViewHolder.answerText.setTextColor(context.getColor(R.color.color_e55c3a));
        }
        // Each byte is shown as its character followed by a space, e.g. bytes 65 and 67 give "A C
        // ".
        if (answers != null) {
            StringBuffer answerBuffer = new StringBuffer();
            for (int index = 0; index < answers.length; index++) {
                char ch = (char) answers[index];
                answerBuffer.append(ch + " ");
            }
            answerViewHolder.answerText.setText(answerBuffer.toString());
        } else {
            answerViewHolder.answerText.setText("");
        }
    }

    /**
     * 判断答案是否相同
     */
    public final boolean isSameAnswer(byte[] allAnswer, byte[] studentAnswer) {
        // A match needs both arrays non-null, of equal length and equal at every index. True is
        // only returned on reaching the last index, so two empty arrays compare as different.
        if (allAnswer == null || studentAnswer == null || allAnswer.length != studentAnswer.length) {
            return false;
        } else {
            for (int index = 0; index < allAnswer.length; index++) {
                if (allAnswer[index] != studentAnswer[index]) {
                    return false;
                } else {
                    if (index == (allAnswer.length - 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return answers == null ? 0 : answers.size();
    }

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;
        public TextView nameText;
        public TextView timeText;
        public View bottomLine;

        public AnswerViewHolder(View view) {
            super(view);
            answerText = view.findViewById(R.id.item_student_answer);
            nameText = view.findViewById(R.id.item_student_name);
            timeText = view.findViewById(R.id.item_student_time);
            bottomLine = view.findViewById(R.id.line_bottom);
        }
    }
}
