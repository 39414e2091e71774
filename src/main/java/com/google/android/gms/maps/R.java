package com.google.android.gms.maps;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int ambientEnabled = 2130968642;
        public static int backgroundColor = 2130968705;
        public static int cameraBearing = 2130968847;
        public static int cameraMaxZoomPreference = 2130968848;
        public static int cameraMinZoomPreference = 2130968849;
        public static int cameraTargetLat = 2130968850;
        public static int cameraTargetLng = 2130968851;
        public static int cameraTilt = 2130968852;
        public static int cameraZoom = 2130968853;
        public static int latLngBoundsNorthEastLatitude = 2130969501;
        public static int latLngBoundsNorthEastLongitude = 2130969502;
        public static int latLngBoundsSouthWestLatitude = 2130969503;
        public static int latLngBoundsSouthWestLongitude = 2130969504;
        public static int liteMode = 2130969613;
        public static int mapId = 2130969650;
        public static int mapType = 2130969651;
        public static int uiCompass = 2130970607;
        public static int uiMapToolbar = 2130970608;
        public static int uiRotateGestures = 2130970609;
        public static int uiScrollGestures = 2130970610;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130970611;
        public static int uiTiltGestures = 2130970612;
        public static int uiZoomControls = 2130970613;
        public static int uiZoomGestures = 2130970614;
        public static int useViewLifecycle = 2130970628;
        public static int zOrderOnTop = 2130970707;

        private attr() {
        }
    }

    public static final class id {
        public static int hybrid = 2131363990;
        public static int none = 2131365562;
        public static int normal = 2131365566;
        public static int satellite = 2131366250;
        public static int terrain = 2131366676;

        private id() {
        }
    }

    public static final class styleable {
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;
        public static int[] MapAttrs = {2130968642, 2130968705, 2130968847, 2130968848, 2130968849, 2130968850,
                2130968851, 2130968852, 2130968853, 2130969501, 2130969502, 2130969503, 2130969504, 2130969613,
                2130969650, 2130969651, 2130970607, 2130970608, 2130970609, 2130970610, 2130970611, 2130970612,
                2130970613, 2130970614, 2130970628, 2130970707};

        private styleable() {
        }
    }
}
