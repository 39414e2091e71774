/*
 * Gson TypeToken that keeps the ArrayList<TapeCollectPart> element type at runtime.
 */
package com.tormenix.tape.modules

import com.google.gson.reflect.TypeToken
import com.tormenix.tape.beans.TapeCollectPart

class TapeCollectPartTypeToken : TypeToken<ArrayList<TapeCollectPart>>() {
}
