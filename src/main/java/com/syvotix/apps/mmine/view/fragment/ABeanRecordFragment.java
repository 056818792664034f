/*
 * Lists A-bean records passed in through the fragment's arguments. withRecords stores the list
 * under KEY_RECORDS before the fragment is shown. onCreateView reads it back, shows the empty text
 * when the list is empty and feeds a RecyclerView whose rows show each record's title, time and
 * signed count. The three subclasses add only a newInstance that returns their own type.
 */
package com.syvotix.apps.mmine.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.mmine.bean.PrimarySchool_GetStudentABeanData;
import com.syvotix.talkshowonecloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of MyA_BeanActivity: A-bean records (what for, when, how many), "暂无记录" when there
 * are none. A_GetFragment, A_UseFragment and A_RewardFragment show the three kinds.
 */
public class ABeanRecordFragment extends Fragment {
    static final String KEY_RECORDS = "records";

    /**
     * F is generic so that each subclass's newInstance gets its own type back. A null list is
     * stored as an empty one, so onCreateView never reads null.
     */
    static <F extends ABeanRecordFragment> F withRecords(F fragment, ArrayList<PrimarySchool_GetStudentABeanData.RecordBean> records) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_RECORDS, records == null ? new ArrayList<>() : records);
        fragment.setArguments(args);
        return fragment;
    }

    /** The sign of a record's beans as the page shows them ("+10", "-50"). */
    protected String amount(int count) {
        // Only positive counts get a "+"; negative counts keep their minus sign and zero shows as
        // "0". So 10 gives "+10" and -50 gives "-50".
        return (count > 0 ? "+" : "") + count;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abean_records_shellmine, container, false);
        // A fragment with no arguments shows an empty list instead of failing.
        List<PrimarySchool_GetStudentABeanData.RecordBean> records = getArguments() == null ? new ArrayList<>()
                : (List<PrimarySchool_GetStudentABeanData.RecordBean>) getArguments().getSerializable(KEY_RECORDS);
        view.findViewById(R.id.tv_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abean_record_shellmine, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Rows are bound by position from the list read above; that list is never changed
                // afterwards, so getItemCount stays in step with it.
                PrimarySchool_GetStudentABeanData.RecordBean record = records.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(record.Title);
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(record.CreateTime);
                ((TextView) holder.itemView.findViewById(R.id.tv_amount)).setText(amount(record.ABeanCount));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
        return view;
    }
}
