/*
 * Builds the body of a job-ad request as a tree. The top level holds the request id and
 * api_version, one device, a list of ad slots (imp) and the app (media). Field names use
 * snake_case, such as api_version and device_id, so when the body is serialized by field name,
 * renaming a field changes the key sent. The caller fills each level with setters and attaches it
 * to its parent. No level creates its children, so an unset device, geo or media stays null.
 */
package com.melrobex.kk.bean.wuba;

import java.util.List;

/**
 * The parameters of a 58.com job-ad request: the device, where it is, the ad slot and the app.
 */
public class WuBaZhaoPinParameterBean {
    private String id;
    private String api_version;
    private DeviceBean device;
    /**
     * A list, so one request can name several slots; it is null until set.
     */
    private List<ImpBean> imp;
    private MediaBean media;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApi_version() {
        return api_version;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public List<ImpBean> getImp() {
        return imp;
    }

    public void setImp(List<ImpBean> imp) {
        this.imp = imp;
    }

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    /**
     * The int fields os, connection_type and carrier read 0 when unset, so they are never absent:
     * an unset one carries 0 like a real 0.
     */
    public static class DeviceBean {
        private String device_id;
        /**
         * ip and ua hold whatever text is set; nothing here fills them from the device.
         */
        private String ip;
        private String ua;
        private int os;
        private int connection_type;
        private int carrier;
        private GeoBean geo;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getUa() {
            return ua;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public int getOs() {
            return os;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public int getConnection_type() {
            return connection_type;
        }

        public void setConnection_type(int connection_type) {
            this.connection_type = connection_type;
        }

        public int getCarrier() {
            return carrier;
        }

        public void setCarrier(int carrier) {
            this.carrier = carrier;
        }

        public GeoBean getGeo() {
            return geo;
        }

        public void setGeo(GeoBean geo) {
            this.geo = geo;
        }

        /**
         * Keeps lat and lon as Strings, so their precision is whatever text is set;
         * coordinate_type is an int that reads 0 when unset.
         */
        public static class GeoBean {
            private String lat;
            private String lon;
            private int coordinate_type;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public int getCoordinate_type() {
                return coordinate_type;
            }

            public void setCoordinate_type(int coordinate_type) {
                this.coordinate_type = coordinate_type;
            }
        }
    }

    /**
     * Holds only an id, wrapped in its own object so the id sits nested under the slot.
     */
    public static class ImpBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only an id, wrapped in its own object like ImpBean.
     */
    public static class MediaBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
