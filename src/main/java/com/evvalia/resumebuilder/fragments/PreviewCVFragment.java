/*
 * Renders the resume shared by the pages as HTML in a WebView, using one of four template classes
 * chosen by a number kept in SharedPrefs. newInstance attaches the Resume before the fragment is
 * shown. onCreateView keeps the views and gives the progress bar to the page client. Each onResume
 * shows the bar and loads freshly built HTML. onResume uses the views that onCreateView stored, so
 * it must come after it.
 */
package com.evvalia.resumebuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.cvtemplates.CvTemplate2;
import com.evvalia.resumebuilder.cvtemplates.CvTemplate3;
import com.evvalia.resumebuilder.cvtemplates.CvTemplate4;
import com.evvalia.resumebuilder.cvtemplates.CvTemplate7;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.helper.ResumeFragment;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

/** The last page: the resume as HTML, rendered with the chosen template. */
public class PreviewCVFragment extends ResumeFragment {

    /**
     * The fragment keeps a reference to the Resume that the other pages edit, so later edits
     * appear in the next preview without passing the resume again.
     */
    public static ResumeFragment newInstance(Resume resume) {
        ResumeFragment fragment = new PreviewCVFragment();
        fragment.setResume(resume);
        return fragment;
    }

    private ProgressBar progressBar;
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_cv, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.webView);
        webView.setWebViewClient(new PreviewWebViewClient(progressBar));
        return view;
    }

    // the page is resumed each time it is shown, so edits and a new template choice appear
    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown again before every load, not only the first one.
        progressBar.setVisibility(View.VISIBLE);
        // The HTML string itself is the page. A null base URL and null history URL are passed, and
        // the data is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, getTemplateContent(), "text/html", "UTF-8", null);
    }

    /**
     * A new SharedPrefs and template object are built on each call, so the result reflects the
     * stored choice and the resume as they are now.
     */
    private String getTemplateContent() {
        // Stored 1 maps to CvTemplate3, 2 to CvTemplate4 and 3 to CvTemplate7. For example, the
        // chooser's third card stores 2 and gives CvTemplate4.
        switch (new SharedPrefs(getActivity()).getCVTemplate()) {
            case 1:
                return new CvTemplate3(getActivity(), getResume()).getContent();
            case 2:
                return new CvTemplate4(getActivity(), getResume()).getContent();
            case 3:
                return new CvTemplate7(getActivity(), getResume()).getContent();
            // Any other value goes here, including 0 when nothing has been chosen.
            default:
                return new CvTemplate2(getActivity(), getResume()).getContent();
        }
    }
}
