package wb

import xb.SupportedComponent

/** The component used when none of a supported kind is held. */
class DefaultComponent : SupportedComponent
