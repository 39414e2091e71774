// Stands in for the QN scale SDK's reading of its (unpacked) init file: a JSON object with app_id,
// package_names, update_time_stamp, server_type and models [{model, internal_model}].
package util;

import com.qn.device.bean.FileData;
import org.json.JSONArray;
import org.json.JSONObject;

public class FileDataDecoder {
    public static FileData decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(text);
            FileData data = new FileData();
            data.setAppId(o.getString("app_id"));
            data.setPackageNameArray(o.optString("package_names"));
            data.setUpdateTimeStamp(o.optLong("update_time_stamp"));
            data.setServerType(o.optInt("server_type"));
            JSONArray models = o.optJSONArray("models");
            for (int i = 0; models != null && i < models.length(); i++) {
                JSONObject m = models.getJSONObject(i);
                data.getModels().add(new FileData.ModelsBean(m.optString("model"), m.optString("internal_model")));
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }
}
