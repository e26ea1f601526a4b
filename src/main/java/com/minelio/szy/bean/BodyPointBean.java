package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Reply to the body pose request: person_info, each person's body_parts by name (nose,
 * left_shoulder, ...) in the pixel coordinates of the analysed image.
 */
public class BodyPointBean extends BaseResult {
    public List<PersonInfo> person_info;

    public static class PersonInfo {
        public Map<String, Point> body_parts;
    }

    public static class Point {
        public double x;
        public double y;
    }
}
