/*
 * Field handle built on a compiler variable element kept by its base class. The name is read from
 * the element's simple name, while getTemplate and getType throw UnsupportedOperationException for
 * every call.
 */
package tk.garvovo.jaap.handle.impl;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.base.VariableElementAwareBase;
import tk.garvovo.jaap.handle.FieldHandle;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.template.FieldTemplate;

public class FieldHandleImpl extends VariableElementAwareBase implements FieldHandle {

	public FieldHandleImpl(ProcessingEnvironment environment, VariableElement element) {
		super(environment, element);
	}

	@Override
	public String getName() {
		return getVariableElement().getSimpleName().toString();
	}

	@Override
	public FieldTemplate getTemplate() {
		throw new UnsupportedOperationException();
	}

	@Override
	public TypeHandle getType() {
		throw new UnsupportedOperationException();
	}
}
