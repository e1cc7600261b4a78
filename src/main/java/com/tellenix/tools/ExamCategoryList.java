package com.tellenix.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The four study sections of the home screen, in the order ExamMainActivity reads them.
 */
public class ExamCategoryList {
	public static List<ExamCategory> getCategories() {
		List<ExamCategory> list = new ArrayList<ExamCategory>();
		list.add(new ExamCategory("章节练习"));
		list.add(new ExamCategory("模拟考试"));
		list.add(new ExamCategory("历年真题"));
		list.add(new ExamCategory("考前押题"));
		return list;
	}
}
