/*
 * Lists phone numbers with their aliases and lets the user pick one line. The selection is not
 * kept in the adapter but in the static fields selectedIndex and selectedPhoneNr of
 * MultipleLinesScreen; binding reads these fields and a tap writes them. A tap stores the new
 * selection and rebinds every row, so the check mark and colours move to the chosen row.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.NumberAlias;
import com.melnerio.ui.MultipleLinesScreen;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultipleLinesAdapter extends RecyclerView.Adapter<MultipleLinesAdapter.PhoneNrHolder> {

    @Inject
    ManageNumbers numbersManager;
    private Context context;
    private List<NumberAlias> data = new ArrayList<>();

    public MultipleLinesAdapter(Context context, List<NumberAlias> data) {
        this.context = context;
        this.data = data;
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    /**
     * Writes both shared fields together so the index and the stored number stay in step; position
     * must be a valid index into data.
     */
    public void setSelectedIndex(int position) {
        MultipleLinesScreen.selectedIndex = position;
        MultipleLinesScreen.selectedPhoneNr = data.get(position).getPhoneNumber();
    }

    @NonNull
    @Override
    public PhoneNrHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiple_lines_item, parent, false);
        return new PhoneNrHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneNrHolder holder, int position) {
        NumberAlias numberAlias = data.get(position);
        String phoneNumber = numberAlias.getPhoneNumber();
        String alias = numberAlias.getAlias();

        // Each row reads as the formatted number, a spaced dash and the alias, so the alias Work
        // gives text ending in " - Work".
        String txt = numbersManager.formatNumber(phoneNumber) + " - " + alias;
        holder.nameTV.setText(txt);

        if (MultipleLinesScreen.selectedIndex == position) {
            holder.checkMarkImg.setVisibility(View.VISIBLE);
            holder.selectLineHolderRV.setBackgroundColor(context.getResources().getColor(R.color.gray_light));
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.black));
        } else if (MultipleLinesScreen.selectedIndex != -1) {
            holder.checkMarkImg.setVisibility(View.GONE);
            holder.selectLineHolderRV.setBackgroundColor(context.getResources().getColor(R.color.gray_very_light));
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.gray));
        }

        holder.itemView.setOnClickListener(v -> {
            setSelectedIndex(position);
            // notifyDataSetChanged rebinds all rows, which is how the previously selected row
            // loses its highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public int getItemCount() {
        // data can be null here, since the constructor replaces the initial empty list with its
        // argument; a null list counts as zero rows.
        return (data != null) ? data.size() : 0;
    }

    static class PhoneNrHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        ImageView checkMarkImg;
        RelativeLayout selectLineHolderRV;

        public PhoneNrHolder(final View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.multiple_line_name);
            checkMarkImg = itemView.findViewById(R.id.multiple_line_check_mark);
            selectLineHolderRV = itemView.findViewById(R.id.multiple_line_row_container);
        }
    }
}
