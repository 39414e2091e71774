/*
 * Gson type token for reading JSON into an ArrayList of TapeCollectPart.
 */
package com.tormenix.tape.modules

import com.google.gson.reflect.TypeToken
import com.tormenix.tape.beans.TapeCollectPart

class TapeCollectListTypeToken : TypeToken<ArrayList<TapeCollectPart>>()
