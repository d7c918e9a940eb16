package app.postdetail
