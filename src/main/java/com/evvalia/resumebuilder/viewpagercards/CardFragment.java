/*
 * Builds one card of a template picker. The template index travels in the fragment arguments,
 * selects a preview drawable from cvTemplate, and is compared with the index stored in SharedPrefs
 * to show a selection marker. onCreateView reads the index back from the arguments because they
 * survive re-creation, while the field set by the constructor does not.
 */
package com.evvalia.resumebuilder.viewpagercards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

public class CardFragment extends Fragment {

    private CardView mCardView;
    int templateNo;
    SharedPrefs mPrefs;
   /**
    * Maps a 0-based template index to its preview image; an index outside 0 to 7 makes
    * onCreateView throw ArrayIndexOutOfBoundsException.
    */
   int cvTemplate[] = new int[8];

    // the FragmentManager re-creates a card through this, then hands it back its arguments
    public CardFragment() {
        this(0);
    }

    public CardFragment(int templateNo) {
        this.templateNo = templateNo;
        // Storing the index in the arguments keeps it when the fragment is re-created through the
        // no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putInt("templateNo", templateNo);
        setArguments(arguments);
        cvTemplate[0] = R.drawable.cv1;
        cvTemplate[1] = R.drawable.cv3;
        cvTemplate[2] = R.drawable.cv2;
        cvTemplate[3] = R.drawable.cv4;
        cvTemplate[4] = R.drawable.cv4;
        cvTemplate[5] = R.drawable.cv6;
        cvTemplate[6] = R.drawable.cv5;
        cvTemplate[7] = R.drawable.cv7;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mPrefs = new SharedPrefs(getActivity());
        templateNo = requireArguments().getInt("templateNo");
        View view = inflater.inflate(R.layout.fragment_adapter, container, false);
        mCardView = view.findViewById(R.id.cardView);

        // Sets the elevation limit to the current elevation multiplied by
        // CardAdapter.MAX_ELEVATION_FACTOR.
        mCardView.setMaxCardElevation(mCardView.getCardElevation()
                * CardAdapter.MAX_ELEVATION_FACTOR);

        TextView templateNumberTv = view.findViewById(R.id.templateNumberTV);
        ImageView templateIv = view.findViewById(R.id.templateIv);
        ImageView selectedCvImageView = view.findViewById(R.id.selectedCvImageView);

        templateIv.setImageResource(cvTemplate[templateNo]);
        // Labels are 1-based, so index 2 shows "Template 3".
        templateNumberTv.setText("Template " + (templateNo + 1));
        // Only the card whose index equals the saved template shows the marker; with nothing saved
        // the stored index reads 0, so the first card is marked.
        if (mPrefs.getCVTemplate() == templateNo) {
            selectedCvImageView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public CardView getCardView() {
        return mCardView;
    }

}
