/*
 * One class parses two kinds of list. Each resource row carries a username, a name and a note.
 * Each result row adds an id, an image, a creation time, a status, a type, kdName and kdYdh. A
 * caller reads whichever getter matches the list it asked for.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Lucky-wheel records: today's winners come under "resource", my prizes and the history
 * under "result".
 */
public class WinningBean {

    private String message;
    private int statusCode;
    private List<ResourceBean> resource;
    /**
     * The two lists are independent fields, so filling one leaves the other as it was.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class ResourceBean {

        private String username;
        private String name;
        private String note;

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Repeats the three ResourceBean fields instead of extending that class. The two types are
     * therefore unrelated and cannot be treated as one type.
     */
    public static class ResultBean {

        private String _id;
        private String username;
        private String name;
        private String note;
        private String img;
        private long createTime;
        /**
         * status and type are ints that read 0 when absent.
         */
        private int status;
        private int type;
        private String kdName;
        private String kdYdh;

        public long getCreateTime() {
            return createTime;
        }

        public String getImg() {
            return img;
        }

        public String getKdName() {
            return kdName;
        }

        public String getKdYdh() {
            return kdYdh;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String get_id() {
            return _id;
        }
    }
}
