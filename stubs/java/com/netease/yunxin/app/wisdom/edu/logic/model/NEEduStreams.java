// Stand-in for NetEase WisdomEducation's NEEduStreams (module edu-logic), not served by any registry.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduStreams {
}
