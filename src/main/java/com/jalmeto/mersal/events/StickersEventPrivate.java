/*
 * Mutable pair of a sticker code and a user id, without the room, role and sender name that
 * StickersEvent carries. Either value can be replaced through its setter.
 */
package com.jalmeto.mersal.events;

    public class StickersEventPrivate {
        String Code, UserId;

        public StickersEventPrivate(String Code, String userId) {
            this.Code = Code;
            UserId = userId;

        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
}
