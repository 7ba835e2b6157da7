/*
 * Lists seven CV template images and marks the one whose index matches the template saved in
 * SharedPrefs. Tapping an image saves that list position as the chosen template and finishes the
 * hosting screen. The saved value is a position in this adapter's array, not a drawable id, so the
 * array order decides which image each saved number refers to.
 */
package com.evvalia.resumebuilder.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

public class CvTemplateRecyclerViewAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext ;
    SharedPrefs mPrefs;

    /**
     * The order is not numeric: position 1 holds cv3 and position 2 holds cv2, so a saved value of
     * 1 means the cv3 image.
     */
    int [] cvTemplate = new int[7];

    public CvTemplateRecyclerViewAdapter(Context context) {
        mContext = context;
        mPrefs = new SharedPrefs(context);
        cvTemplate[0]=R.drawable.cv1;
        cvTemplate[1]=R.drawable.cv3;
        cvTemplate[2]=R.drawable.cv2;
        cvTemplate[3]=R.drawable.cv4;
        cvTemplate[4]=R.drawable.cv5;
        cvTemplate[5]=R.drawable.cv6;
        cvTemplate[6]=R.drawable.cv7;

    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView  cvImage , selectedCvImageView;

        MenuItemViewHolder(View view) {
            super(view);
            cvImage = view.findViewById(R.id.cvImage);
            selectedCvImageView = view.findViewById(R.id.selectedCvImageView);

        }
    }

    @Override
    public int getItemCount() {
        // Always seven items, the size of the fixed array.
        return cvTemplate.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_cv_template, parent, false);
        return new CvTemplateRecyclerViewAdapter.MenuItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                ((CvTemplateRecyclerViewAdapter.MenuItemViewHolder) holder).cvImage.setImageResource(cvTemplate[position]);

        // For example, a saved template of 2 shows the marker only on position 2 (cv2). Setting
        // GONE on every other row clears the marker from recycled views.
        if(mPrefs.getCVTemplate() == position)
            ((MenuItemViewHolder)holder).selectedCvImageView.setVisibility(View.VISIBLE);
        else
            ((MenuItemViewHolder)holder).selectedCvImageView.setVisibility(View.GONE);

        ((MenuItemViewHolder)holder).cvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

//                set cv template to the selected one
                mPrefs.setCVTemplate(position);

//                close the template activity

                ((Activity) mContext).finish();

            }
        });
    }
}
