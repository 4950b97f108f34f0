/*
 * Lists currencies by name, code and id, and shows a check mark on one selected row. The selection
 * is kept in static fields of CurrenciesList, not in the adapter, so the screen can read it.
 * Clicking a row records its index, id and code there. All rows are then redrawn so the check mark
 * moves to the clicked row.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.model.CurrencyClass;
import com.melnerio.ui.CurrenciesList;
import com.tello.ui.R;

import java.util.ArrayList;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyHolder>{
    private Context context;
    private ArrayList<CurrencyClass> data;
    public CurrencyAdapter( Context context,ArrayList<CurrencyClass> data) {


        this.context = context;

        this.data = data;

    }

    /**
     * The index must be within data. The id and code are read from the same element, so the three
     * static fields always describe one currency.
     */
    public void setSelectedIndex(int index)
    {
        CurrenciesList.selectedIndex=index;
        CurrenciesList.selectedId=data.get(index).getId();
        CurrenciesList.selectedCode=data.get(index).getCode();
    }
    @NonNull
    @Override
    public CurrencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.currencies_list_item, parent, false);
        return new CurrencyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyHolder holder, int position) {
        CurrencyClass cc=data.get(position);
        holder.nameTV.setText(cc.getName());
        holder.codeTV.setText(cc.getCode());
        holder.idTV.setText(String.valueOf(cc.getId()));

        // A row is checked only when its position equals the stored index. A stored index outside
        // the list checks no row.
        if (CurrenciesList.selectedIndex == position) {
            holder.checkMarkImg.setVisibility(View.VISIBLE);
        } else {
            holder.checkMarkImg.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. notifyDataSetChanged
                // rebinds every row, which hides the previous check mark.
                setSelectedIndex(position);
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        if (data!=null)
            return data.size();
        else return 0;
    }
    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes if the list order changes.
        return position;
    }
    public static class CurrencyHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        TextView codeTV;
        TextView lineTV;
        TextView idTV;
        ImageView checkMarkImg;
        public CurrencyHolder(@NonNull View itemView) {
            super(itemView);
            nameTV=(TextView)itemView.findViewById(R.id.currencies_name);
            codeTV=(TextView)itemView.findViewById(R.id.currencies_code);
            lineTV=(TextView)itemView.findViewById(R.id.currencies_line);
            idTV=(TextView)itemView.findViewById(R.id.currencies_id);
            checkMarkImg=(ImageView)itemView.findViewById(R.id.currency_check_mark);
        }
    }
}
