/*
 * Shows an editable form for the basic-info part of the Resume given to newInstance, along with a
 * circular profile picture. Each EditText is filled from the resume's BasicInfo and writes every
 * keystroke straight back to it, so the form and the model share one object with no separate save
 * step. Tapping the picture checks the storage read permission and opens the gallery, either at
 * once or from onRequestPermissionsResult once the permission is granted. The chosen image is
 * shown and its file path is passed to getBase64Img, while setProfilePic restores a Base64 picture
 * previously stored in SharedPrefs.
 */
package com.evvalia.resumebuilder.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.evvalia.resumebuilder.R;
import com.evvalia.resumebuilder.Utility.Utility;
import com.evvalia.resumebuilder.datamodel.BasicInfo;
import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.helper.ResumeFragment;
import com.evvalia.resumebuilder.helper.TextChangeListener;
import com.evvalia.resumebuilder.kotlinCode.kotlinUtiliy;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;
import com.evvalia.resumebuilder.view.CircleImageView;

public class BasicInfoFragment extends ResumeFragment {

    /**
     * The resume is attached through setResume rather than a constructor argument, and
     * onCreateView reads basicInfo from it, so it must be set before the view is created.
     */
    public static ResumeFragment newInstance(Resume resume) {
        ResumeFragment f = new BasicInfoFragment();
        f.setResume(resume);
        return f;
    }

    /**
     * Matched in onActivityResult to recognise the gallery pick; REQUEST_CODE below plays the same
     * role for the permission request.
     */
    final int GALLERY_REQUEST_CODE = 5;
    SharedPrefs prefs;
    CircleImageView profile_image;
    ImageView deleteImage;
    /**
     * Only read access is requested, and onRequestPermissionsResult inspects just the first grant
     * result, which lines up with this one-entry list.
     */
    String[] PERMISSIONS_LIST = {Manifest.permission.READ_EXTERNAL_STORAGE};
    final int REQUEST_CODE = 112;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Used both by the delete listener and by setProfilePic, so it must exist before either
        // runs.
        prefs = new SharedPrefs(getActivity());

        View v = inflater.inflate(R.layout.fragment_basic_info, container, false);

        // Declared final so the anonymous listeners below can capture it; edits land in this
        // object, which belongs to the shared Resume.
        final BasicInfo basicInfo = getResume().basicInfo;


        deleteImage = v.findViewById(R.id.deleteImage);
        // Clearing the stored Base64 string with null makes setProfilePic skip restoring a picture
        // later, and the view falls back to the default drawable. profile_image is assigned a few
        // lines below, which works because this listener only runs on a later click.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setProfile64Bit(null);
                profile_image.setImageResource(R.drawable.profile);
            }
        });


        profile_image = v.findViewById(R.id.profile_image);
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, checkAndAskPermission starts the request and returns
                // false; the gallery then opens from onRequestPermissionsResult instead.
                if (checkAndAskPermission())
                    pickFromGallery();
            }
        });

        // Every field follows the same order: setText with the current model value first, then the
        // listener. This way the initial fill does not echo the same value back into BasicInfo.
        EditText input_fname = v.findViewById(R.id.input_fname);
        input_fname.setText(basicInfo.getFirstName());
        input_fname.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setFirstName(s.toString());
            }
        });

        EditText input_lname = v.findViewById(R.id.input_lname);
        input_lname.setText(basicInfo.getLastName());
        input_lname.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setLastName(s.toString());
            }
        });

        EditText input_maritalStatus = v.findViewById(R.id.input_maritalStatus);
        input_maritalStatus.setText(basicInfo.getMaritalStatus());
        input_maritalStatus.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setMaritalStatus(s.toString());
            }
        });

        EditText input_dob = v.findViewById(R.id.input_dateOfBirth);
        input_dob.setText(basicInfo.getDateOfBirth());
        input_dob.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setDateOfBirth(s.toString());
            }
        });

        EditText input_knownLanguage = v.findViewById(R.id.input_knownLanguage);
        input_knownLanguage.setText(basicInfo.getKnownLanguages());
        input_knownLanguage.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setKnownLanguages(s.toString());
            }
        });

        EditText input_job_title = v.findViewById(R.id.input_job_title);
        input_job_title.setText(basicInfo.getJobTitle());
        input_job_title.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setJobTitle(s.toString());
            }
        });


        EditText input_address1 = v.findViewById(R.id.input_address1);
        input_address1.setText(basicInfo.getAddressLine1());
        input_address1.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setAddressLine1(s.toString());
            }
        });

        EditText input_address2 = v.findViewById(R.id.input_address2);
        input_address2.setText(basicInfo.getAddressLine2());
        input_address2.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setAddressLine2(s.toString());
            }
        });

        EditText input_phone = v.findViewById(R.id.input_phone);
        input_phone.setText(basicInfo.getPhone());
        input_phone.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setPhone(s.toString());
            }
        });

        EditText input_city = v.findViewById(R.id.input_city);
        input_city.setText(basicInfo.getCity());
        input_city.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setCity(s.toString());
            }
        });

        EditText input_country = v.findViewById(R.id.input_country);
        input_country.setText(basicInfo.getCountry());
        input_country.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setCountry(s.toString());
            }
        });


        EditText input_email = v.findViewById(R.id.input_email);
        input_email.setText(basicInfo.getEmail());
        input_email.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setEmail(s.toString());
            }
        });

        EditText input_aboutYourself = v.findViewById(R.id.input_aboutYourself);
        input_aboutYourself.setText(basicInfo.getAboutYourSelf());
        input_aboutYourself.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basicInfo.setAboutYourSelf(s.toString());
            }
        });


        // Called after both image views are bound, since setProfilePic uses profile_image and
        // deleteImage.
        setProfilePic();


        return v;
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * Only results for REQUEST_CODE are handled. An empty grantResults array is treated like a
     * denial and shows the same toast, so the gallery opens only on an explicit grant of the first
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (readPermission) {
                    pickFromGallery();
                } else {
                    Utility.Toast(getActivity(), "Permission Denied, the app may not work without these permission. Try again.");
                }
            } else {
                Utility.Toast(getActivity(), "Permission Denied, the app may not work without these permission. Try again.");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and leaves the
        // current picture in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_REQUEST_CODE) {
                // Get the url from data
                final Uri selectedImage = data.getData();
                profile_image.setImageURI(selectedImage);
                Utility.logCatMsg("selectedImage " + selectedImage.toString());
                // Get the path from the Uri
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Queries the MediaStore DATA column to turn the content Uri into a file path.
                // picturePath stays null when the cursor is null or empty, or when it lacks that
                // column; the cursor is closed in finally either way.
                Cursor cursor = getActivity().getContentResolver()
                        .query(selectedImage, filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // getColumnIndex gives -1 for an absent column, so both checks are needed
                        // before getString is called.
                        if (cursor.moveToFirst() && columnIndex >= 0)
                            picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }


                // Set the Image in ImageView
                profile_image.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                // Shows the image from the Uri itself, replacing the bitmap just decoded from the
                // path, so the picture appears even when picturePath is null.
                profile_image.setImageURI(selectedImage);

                // Only a resolved file path is passed to getBase64Img; with a null path nothing is
                // passed on, although the picture is still displayed.
                if (picturePath != null)
                    new kotlinUtiliy().getBase64Img(getActivity(), picturePath);
            }

        }
    }


    /**
     * Decodes the Base64 string saved in SharedPrefs back into bytes and then into a Bitmap. The
     * delete icon is made visible only when such a stored picture exists; otherwise the layout's
     * default image and visibility stay as they are.
     */
    public void setProfilePic() {

        if (prefs.getProfilePic64Bit() != null) {
            byte[] bytes = Base64.decode(prefs.getProfilePic64Bit(), Base64.DEFAULT);

            Bitmap profileImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            profile_image.setImageBitmap(profileImage);
            deleteImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Before Android M (API 23) permissions are granted at install time, so the check
     * short-circuits to true. From M on, it asks ActivityCompat whether READ_EXTERNAL_STORAGE is
     * currently granted; only read access is checked, whatever the method name says.
     */
    protected boolean hasReadWritePermissions() {

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ||
                PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Returns true when the gallery can be opened now. Otherwise it calls the fragment's own
     * requestPermissions with REQUEST_CODE, so the answer arrives in this fragment's
     * onRequestPermissionsResult, and returns false.
     */
    protected boolean checkAndAskPermission() {
        if (!hasReadWritePermissions()) {
            requestPermissions(PERMISSIONS_LIST, REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * Shows a non-cancelable dialog whose positive button opens the system app-details settings
     * screen for the package named in the Uri, where permissions can be granted by hand; Cancel
     * only dismisses it.
     */
    protected void grantPermissionFromAppInfoDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permission_denied)
                .setMessage(R.string.permission_denied_message)
                .setCancelable(false)
                .setPositiveButton("Go To Setting", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:evvalia.resumebulider.cvmaker"));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

}
