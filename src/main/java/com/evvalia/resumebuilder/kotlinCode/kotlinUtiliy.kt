package com.evvalia.resumebuilder.kotlinCode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.evvalia.resumebuilder.Utility.Utility
import com.evvalia.resumebuilder.sharedPrefs.SharedPrefs

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class kotlinUtiliy{
        // Encoding runs asynchronously and stores the result in SharedPrefs;
        // the returned value is usually still empty when this returns.
        fun getBase64Img(context: Context, imagePath: String): String {
            var imageBase64:String=""

            try {
            GlobalScope.launch {
                // a file that is missing or no picture decodes to null: nothing is stored
                val b = BitmapFactory.decodeFile(imagePath) ?: return@launch
                val bostream = ByteArrayOutputStream()
                // JPEG has no alpha channel, so transparent areas of the picture are not kept.
                b.compress(Bitmap.CompressFormat.JPEG, 100, bostream)
                val ba = bostream.toByteArray()
                imageBase64 = Base64.encodeToString(ba, Base64.DEFAULT)
                SharedPrefs(context).setProfile64Bit(imageBase64)
                Utility.logCatMsg("logcat " + SharedPrefs(context).getProfilePic64Bit())
            }
            }catch (e:Exception){}
            return imageBase64
        }

        fun encodeTobase64(image: Bitmap): String {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect and any transparency is
            // kept.
            image.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b = baos.toByteArray()
            // DEFAULT output breaks lines every 76 characters; 300 bytes become 400 characters
            // plus line breaks.
            val imageEncoded: String = Base64.encodeToString(b, Base64.DEFAULT)

            Utility.logCatMsg("Image Log:$imageEncoded")

            return imageEncoded
        }


}
