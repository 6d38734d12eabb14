/*
 * Contract for a data dictionary that yields pairs of a stored value and a shown value, evaluated
 * with a Calculator.
 */
package com.fr.data;

import com.fr.script.Calculator;

import java.util.Iterator;

/**
 * 数据字典: 实际值到显示值.
 */
public interface Dictionary {

	/**
	 * Returns an Iterator of MV; callers such as ComboBox cast each element to MV.
	 */
	Iterator entrys(Calculator calculator);

	/**
	 * 一项: 实际值和显示值.
	 */
	class MV {

		private Object model;
		private Object view;

		public MV(Object model, Object view) {
			this.model = model;
			this.view = view;
		}

		public Object getModel() {
			return model;
		}

		public Object getView() {
			return view;
		}
	}
}
