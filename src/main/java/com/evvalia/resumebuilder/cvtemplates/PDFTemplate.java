/*
 * Builds a fixed HTML page with a heading and a full-size iframe that loads a remote PDF. The
 * constructor keeps the context and resume, but the markup that getContent returns does not depend
 * on either.
 */
package com.evvalia.resumebuilder.cvtemplates;

import android.content.Context;

import com.evvalia.resumebuilder.datamodel.Resume;
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs;

public class PDFTemplate {

    Resume resume;
    String content;
    SharedPrefs prefs;
    Context context;

    public PDFTemplate(Context context, Resume resume) {

        this.context=context;
        this.resume = resume;
        // Each template builds its own SharedPrefs from the given context.
        prefs= new SharedPrefs(context);

    }

    public String getContent() {
        // The field is reassigned on every call, so repeated calls return identical markup.
        content = ""
                + "<html>\n" +
                "  <head>\n" +
                "    <title>Title of the document</title>\n" +
                "  </head>\n" +
                "  <body>\n" +
                "    <h1>PDF Example</h1>\n" +
                "    <iframe src=\"https://www.immigratemanitoba.com/alt/practise-english-on-your-own.pdf\" height=\"100%\" width=\"100%\"></iframe>\n" +
                "  </body>\n" +
                "</html>";

        return content;
    }




}
