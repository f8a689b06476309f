package com.soldalix.job.study.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 考试结果：sign 1 升级 2 不变 3 降级，以及结果页的广告
 */
public class ExamResEntity {
    private int sign;
    private ArrayList<AdvertList> advertViewList;

    public int getSign() {
        return sign;
    }

    public ArrayList<AdvertList> getAdvertViewList() {
        return advertViewList;
    }

    /**
     * Parcelable: handed to the result page as a parcelable list extra.
     */
    public static class AdvertList implements Parcelable {
        private String id;
        private String img;
        private String title;
        private int type;   //1 打开url
        private String url;

        protected AdvertList(Parcel in) {
            id = in.readString();
            img = in.readString();
            title = in.readString();
            type = in.readInt();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(img);
            dest.writeString(title);
            dest.writeInt(type);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdvertList> CREATOR = new Creator<AdvertList>() {
            @Override
            public AdvertList createFromParcel(Parcel in) {
                return new AdvertList(in);
            }

            @Override
            public AdvertList[] newArray(int size) {
                return new AdvertList[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
